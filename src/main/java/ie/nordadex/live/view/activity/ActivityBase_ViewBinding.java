/*
 * ButterKnife binding that finds the toolbar and its title view in an ActivityBase layout and sets
 * them to null again on unbind. The subclass bindings here call this constructor first and this
 * unbind last.
 */
package ie.nordadex.live.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class ActivityBase_ViewBinding implements Unbinder {
  private ActivityBase target;

  public ActivityBase_ViewBinding(ActivityBase target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityBase_ViewBinding(ActivityBase target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
