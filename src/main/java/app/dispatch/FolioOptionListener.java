package app.dispatch;

/**
 * Owner of the folio choice radio group (first or second folio). The group's listener stores the
 * choice in firstFolioSelected and then calls onFolioOptionChanged, which the owner implements.
 */
public abstract class FolioOptionListener {
    public boolean firstFolioSelected;

    public abstract void onFolioOptionChanged();
}
