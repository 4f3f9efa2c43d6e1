/*
 * Value object holding a tile's document bytes, title and pending intents bundle, with equality,
 * hashing and text form built from those three fields; it always reports the icon as reserved.
 */
package unnamed;

import android.os.Bundle;

public final class TileContent implements TileContentSource {
    public final RcDocBytes document;
    public final String title;
    public final Bundle pendingIntents;

    public TileContent(RcDocBytes document, String title, Bundle pendingIntents) {
        this.document = document;
        this.title = title;
        this.pendingIntents = pendingIntents;
    }

    @Override
    public boolean isIconReserved() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TileContent)) return false;

        TileContent that = (TileContent) other;
        if (!FlowUtils.equal(this.document, that.document)) return false;
        if (!FlowUtils.equal(this.title, that.title)) return false;
        return FlowUtils.equal(this.pendingIntents, that.pendingIntents);
    }

    @Override
    public int hashCode() {
        // Combines hashes as (document * 31 + title) * 31 + pendingIntents, with a null title
        // counting as 0; for example, hashes 1, null and 2 give 963.
        int result = document.hashCode() * 31;
        result += (title == null ? 0 : title.hashCode());
        result = result * 31 + pendingIntents.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RcTileContent(document=" + document + ", title=" + title + ", pendingIntents=" + pendingIntents + ")";
    }
}
