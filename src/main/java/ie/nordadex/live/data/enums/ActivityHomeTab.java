package ie.nordadex.live.data.enums;

// Tabs used in ActivityHome
public enum ActivityHomeTab {
    /**
     * Declaration order sets ordinal(): Search is 0, Favorites is 1.
     */
    Search,
    Favorites
}
