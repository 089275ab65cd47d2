/*
 * Immutable value that pairs a title string resource id with an icon drawable resource id, with
 * equality and hashing on both ids.
 */
package app.screens;

public final class IapFeature {
    public final int title;
    public final int icon;

    public IapFeature(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IapFeature)) return false;
        IapFeature that = (IapFeature) other;
        return title == that.title && icon == that.icon;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine: title 2 and icon 3 give 31 * 2 + 3 = 65.
        int result = title;
        result = 31 * result + icon;
        return result;
    }

    @Override
    public String toString() {
        return "IapFeature(title=" + title + ", icon=" + icon + ")";
    }
}
