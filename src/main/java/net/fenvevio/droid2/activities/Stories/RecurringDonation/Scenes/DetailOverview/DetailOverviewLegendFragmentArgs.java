/*
 * Reads and writes the one boolean argument, showGiftAid, that the legend destination receives,
 * keeping it in a private map keyed by its name. fromBundle demands the key and toBundle writes it
 * back under the same name, so the two round-trip; the Builder holds the value in its own map and
 * copies it into a new instance on build.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailOverviewLegendFragmentArgs implements NavArgs {
    @SuppressLint("Assert")
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; only fromBundle uses it and fills the map before returning.
     */
    private DetailOverviewLegendFragmentArgs() {
    }

    @SuppressLint("Assert")
    private DetailOverviewLegendFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException when the key is absent, since the argument has no default;
     * the class loader is set before reading so the bundle unpacks with this class's loader.
     */
    @NonNull
    @SuppressLint("Assert")
    public static DetailOverviewLegendFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DetailOverviewLegendFragmentArgs __result = new DetailOverviewLegendFragmentArgs();
        bundle.setClassLoader(DetailOverviewLegendFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("showGiftAid")) {
            boolean showGiftAid;
            // getBoolean falls back to false when the stored value is not a boolean.
            showGiftAid = bundle.getBoolean("showGiftAid");
            __result.arguments.put("showGiftAid", showGiftAid);
        } else {
            throw new IllegalArgumentException("Required argument \"showGiftAid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Every instance gets the key from fromBundle or the Builder, so this unboxing does not meet
     * null.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowGiftAid() {
        return (boolean) arguments.get("showGiftAid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint("Assert")
    public Bundle toBundle() {
        @SuppressLint("Assert") Bundle __result = new Bundle();
        if (arguments.containsKey("showGiftAid")) {
            boolean showGiftAid = (boolean) arguments.get("showGiftAid");
            __result.putBoolean("showGiftAid", showGiftAid);
        }
        return __result;
    }

    /**
     * Compares key presence first, then the flag itself.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DetailOverviewLegendFragmentArgs that = (DetailOverviewLegendFragmentArgs) object;
        if (arguments.containsKey("showGiftAid") != that.arguments.containsKey("showGiftAid")) {
            return false;
        }
        if (getShowGiftAid() != that.getShowGiftAid()) {
            return false;
        }
        return true;
    }

    /**
     * From a start of 1, true hashes to 31 + 1 = 32 and false to 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getShowGiftAid() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailOverviewLegendFragmentArgs{"
                + "showGiftAid=" + getShowGiftAid()
                + "}";
    }

    public static class Builder {
        @SuppressLint("Assert")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so setShowGiftAid on this builder leaves the original as it
         * was.
         */
        @SuppressLint("Assert")
        public Builder(DetailOverviewLegendFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressLint("Assert")
        public Builder(boolean showGiftAid) {
            this.arguments.put("showGiftAid", showGiftAid);
        }

        /**
         * Passes the map to the private constructor, which copies it, so later setter calls do not
         * reach the built instance.
         */
        @NonNull
        public DetailOverviewLegendFragmentArgs build() {
            DetailOverviewLegendFragmentArgs result = new DetailOverviewLegendFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressLint("Assert")
        public Builder setShowGiftAid(boolean showGiftAid) {
            this.arguments.put("showGiftAid", showGiftAid);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowGiftAid() {
            return (boolean) arguments.get("showGiftAid");
        }
    }
}
