/*
 * Resolves the launcher activity from the package manager instead of naming a class, so the
 * manifest decides which screen starts. It waits for the search page's progress bar to go, then
 * reports only the current page. The NATIVE graphics mode makes drawing into a Bitmap produce real
 * pixels, so the saved image shows the screen as it was drawn.
 */
package ie.nordadex.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ie.nordadex.live.view.adapter.ToolbarTabAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's launcher (README): starts the app as Android does, through the manifest's
 * Application and launcher activity, against the API at -Dapi.url; prints what the home screen
 * shows and saves it as target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is passed to buildActivity, so getIntent in the activity returns it;
        // the class is loaded by the name the manifest gives.
        Activity home = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();

        View progressBar = home.findViewById(R.id.fragment_home_search_progressBar);
        // Uses waitFor's ten second limit, so a load that never finishes makes the run fail with
        // "timed out".
        AppTest.waitFor(() -> progressBar.getVisibility() != View.VISIBLE);

        System.out.println("Title: " + ((TextView) home.findViewById(R.id.toolbar_title)).getText());
        ViewPager pager = home.findViewById(R.id.activity_home_viewPager);
        ToolbarTabAdapter tabs = (ToolbarTabAdapter) pager.getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            // getPageTitleId returns a string resource that the activity resolves; the current
            // page is marked "(selected)".
            System.out.println("Tab: " + home.getString(tabs.getPageTitleId(i)) + (i == pager.getCurrentItem() ? " (selected)" : ""));
        }
        // Only page 0 counts as search; any other current page reports the favorites list and its
        // empty text.
        boolean search = pager.getCurrentItem() == 0;
        RecyclerView rows = home.findViewById(search ? R.id.fragment_home_search_recyclerView : R.id.fragment_home_favorites_recyclerView);
        for (String row : AppTest.rows(rows)) {
            System.out.println("Row: " + row);
        }
        TextView empty = home.findViewById(search ? R.id.fragment_home_search_emptyList : R.id.fragment_home_favorites_emptyList);
        // isShown is true only when the view and all of its ancestors are visible, so a hidden
        // empty text is not printed.
        if (empty.isShown()) {
            System.out.println("Shows: " + empty.getText());
        }

        View decor = home.getWindow().getDecorView();

        // setup has already laid out the decor view, which gives it a size. createBitmap throws if
        // the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored; the argument is only required by
            // the signature.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + png.getAbsolutePath());
    }
}
