package app.items;

/** An entry of an item list (ItemAdapter); a tapped Entry goes to the adapter's listener. */
public class Item {
    public static class Entry extends Item {
    }
}
