/*
 * Holds six navigation arguments as entries of one private map keyed by argument name, and moves
 * them to and from an Android Bundle under those same names. fromBundle demands every key, rejects
 * a null string and fills a fresh instance, while toBundle writes each entry back, so
 * fromBundle(args.toBundle()) yields an equal object. The nested Builder keeps its own map with
 * the same null checks and hands a copy of it to a new instance on build. With no setters, an
 * instance keeps the values fromBundle or build gave it, and equals, hashCode and toString read
 * them through the typed getters.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements the androidx Navigation NavArgs interface so the values can be read back as one typed
 * object; both constructors are private, so instances come only from fromBundle or Builder.build.
 */
public class DetailOverviewFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a String, a boxed Integer or a boxed Float. fromBundle and the
     * two Builder constructors each put all six keys or throw, so every instance holds all six.
     */
    @SuppressLint("Assert")
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; used only by fromBundle, which fills it key by key before
     * returning.
     */
    private DetailOverviewFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the given map, so a Builder that goes on changing its
     * own map after build does not alter this instance.
     */
    @SuppressLint("Assert")
    private DetailOverviewFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the six values in a fixed order and throws IllegalArgumentException at the first one
     * that is missing or, for a string, null; the partly filled result is then dropped. For
     * example, a bundle lacking only startDate passes the first four checks and fails with the
     * startDate message.
     */
    @NonNull
    @SuppressLint("Assert")
    public static DetailOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DetailOverviewFragmentArgs __result = new DetailOverviewFragmentArgs();
        // Set before any value is read, so the bundle unpacks its contents with the loader that
        // loaded this class.
        bundle.setClassLoader(DetailOverviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("recurringDonationId")) {
            String recurringDonationId;
            // getString yields null both when the key maps to null and when it maps to a value
            // that is not a String, so either case ends in the non-null error below.
            recurringDonationId = bundle.getString("recurringDonationId");
            if (recurringDonationId == null) {
                throw new IllegalArgumentException("Argument \"recurringDonationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("recurringDonationId", recurringDonationId);
        } else {
            throw new IllegalArgumentException("Required argument \"recurringDonationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("numberOfTurns")) {
            int numberOfTurns;
            // getInt falls back to 0 when the stored value is not an int, so such an entry passes
            // this check as zero turns.
            numberOfTurns = bundle.getInt("numberOfTurns");
            __result.arguments.put("numberOfTurns", numberOfTurns);
        } else {
            throw new IllegalArgumentException("Required argument \"numberOfTurns\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("amountPerTurn")) {
            float amountPerTurn;
            // getFloat likewise falls back to 0.0f for a value of another type.
            amountPerTurn = bundle.getFloat("amountPerTurn");
            __result.arguments.put("amountPerTurn", amountPerTurn);
        } else {
            throw new IllegalArgumentException("Required argument \"amountPerTurn\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("cronExpression")) {
            String cronExpression;
            cronExpression = bundle.getString("cronExpression");
            if (cronExpression == null) {
                throw new IllegalArgumentException("Argument \"cronExpression\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cronExpression", cronExpression);
        } else {
            throw new IllegalArgumentException("Required argument \"cronExpression\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("startDate")) {
            String startDate;
            startDate = bundle.getString("startDate");
            if (startDate == null) {
                throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("startDate", startDate);
        } else {
            throw new IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("collectGroupName")) {
            String collectGroupName;
            collectGroupName = bundle.getString("collectGroupName");
            if (collectGroupName == null) {
                throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("collectGroupName", collectGroupName);
        } else {
            throw new IllegalArgumentException("Required argument \"collectGroupName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Casts the stored value; every instance holds this key as a String that fromBundle or the
     * Builder has already checked for null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecurringDonationId() {
        return (String) arguments.get("recurringDonationId");
    }

    /**
     * Unboxes the stored Integer; since the key is present in every instance, the unboxing does
     * not meet null.
     */
    @SuppressWarnings("unchecked")
    public int getNumberOfTurns() {
        return (int) arguments.get("numberOfTurns");
    }

    @SuppressWarnings("unchecked")
    public float getAmountPerTurn() {
        return (float) arguments.get("amountPerTurn");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCronExpression() {
        return (String) arguments.get("cronExpression");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStartDate() {
        return (String) arguments.get("startDate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCollectGroupName() {
        return (String) arguments.get("collectGroupName");
    }

    /**
     * Writes each entry with the Bundle method matching its type, under the same keys fromBundle
     * reads. The containsKey guards skip absent keys, but every instance holds all six, so the
     * bundle gets six entries.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint("Assert")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("recurringDonationId")) {
            String recurringDonationId = (String) arguments.get("recurringDonationId");
            __result.putString("recurringDonationId", recurringDonationId);
        }
        if (arguments.containsKey("numberOfTurns")) {
            int numberOfTurns = (int) arguments.get("numberOfTurns");
            __result.putInt("numberOfTurns", numberOfTurns);
        }
        if (arguments.containsKey("amountPerTurn")) {
            float amountPerTurn = (float) arguments.get("amountPerTurn");
            __result.putFloat("amountPerTurn", amountPerTurn);
        }
        if (arguments.containsKey("cronExpression")) {
            String cronExpression = (String) arguments.get("cronExpression");
            __result.putString("cronExpression", cronExpression);
        }
        if (arguments.containsKey("startDate")) {
            String startDate = (String) arguments.get("startDate");
            __result.putString("startDate", startDate);
        }
        if (arguments.containsKey("collectGroupName")) {
            String collectGroupName = (String) arguments.get("collectGroupName");
            __result.putString("collectGroupName", collectGroupName);
        }
        return __result;
    }

    /**
     * Checks field by field that both sides hold the key and that the values match, comparing
     * strings in a null-aware way; the first difference returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DetailOverviewFragmentArgs that = (DetailOverviewFragmentArgs) object;
        if (arguments.containsKey("recurringDonationId") != that.arguments.containsKey("recurringDonationId")) {
            return false;
        }
        if (getRecurringDonationId() != null ? !getRecurringDonationId().equals(that.getRecurringDonationId()) : that.getRecurringDonationId() != null) {
            return false;
        }
        if (arguments.containsKey("numberOfTurns") != that.arguments.containsKey("numberOfTurns")) {
            return false;
        }
        if (getNumberOfTurns() != that.getNumberOfTurns()) {
            return false;
        }
        if (arguments.containsKey("amountPerTurn") != that.arguments.containsKey("amountPerTurn")) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the floatToIntBits used in hashCode, so equal objects hash alike.
        if (Float.compare(that.getAmountPerTurn(), getAmountPerTurn()) != 0) {
            return false;
        }
        if (arguments.containsKey("cronExpression") != that.arguments.containsKey("cronExpression")) {
            return false;
        }
        if (getCronExpression() != null ? !getCronExpression().equals(that.getCronExpression()) : that.getCronExpression() != null) {
            return false;
        }
        if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
            return false;
        }
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
            return false;
        }
        if (arguments.containsKey("collectGroupName") != that.arguments.containsKey("collectGroupName")) {
            return false;
        }
        if (getCollectGroupName() != null ? !getCollectGroupName().equals(that.getCollectGroupName()) : that.getCollectGroupName() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in as 31 * result + fieldHash from a start of 1, in the same order as
     * equals, with int overflow wrapping. With string hashes s1 to s4, turns n and float bits f,
     * the result is 31^6 + 31^5*s1 + 31^4*n + 31^3*f + 31^2*s2 + 31*s3 + s4.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRecurringDonationId() != null ? getRecurringDonationId().hashCode() : 0);
        result = 31 * result + getNumberOfTurns();
        result = 31 * result + Float.floatToIntBits(getAmountPerTurn());
        result = 31 * result + (getCronExpression() != null ? getCronExpression().hashCode() : 0);
        result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        result = 31 * result + (getCollectGroupName() != null ? getCollectGroupName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailOverviewFragmentArgs{"
                + "recurringDonationId=" + getRecurringDonationId()
                + ", numberOfTurns=" + getNumberOfTurns()
                + ", amountPerTurn=" + getAmountPerTurn()
                + ", cronExpression=" + getCronExpression()
                + ", startDate=" + getStartDate()
                + ", collectGroupName=" + getCollectGroupName()
                + "}";
    }

    /**
     * Collects the same six values in a map of its own so they can be set one by one and then
     * turned into an instance.
     */
    public static class Builder {
        @SuppressLint("Assert")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setters called on this builder replace values in its
         * own map and leave the original unchanged.
         */
        @SuppressLint("Assert")
        public Builder(DetailOverviewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Puts each value right after its check, so the first null among recurringDonationId,
         * cronExpression, startDate and collectGroupName throws, in that order, and no builder is
         * produced; the int and float need no check.
         */
        @SuppressLint("Assert")
        public Builder(@Nullable String recurringDonationId, int numberOfTurns, float amountPerTurn, @Nullable String cronExpression, @Nullable String startDate, @Nullable String collectGroupName) {
            if (recurringDonationId == null) {
                throw new IllegalArgumentException("Argument \"recurringDonationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recurringDonationId", recurringDonationId);
            this.arguments.put("numberOfTurns", numberOfTurns);
            this.arguments.put("amountPerTurn", amountPerTurn);
            if (cronExpression == null) {
                throw new IllegalArgumentException("Argument \"cronExpression\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cronExpression", cronExpression);
            if (startDate == null) {
                throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startDate", startDate);
            if (collectGroupName == null) {
                throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("collectGroupName", collectGroupName);
        }

        /**
         * Each call makes a new instance from a copy of the current map, so the builder can be
         * changed and built again without altering earlier results.
         */
        @NonNull
        public DetailOverviewFragmentArgs build() {
            DetailOverviewFragmentArgs result = new DetailOverviewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressLint("Assert")
        public Builder setRecurringDonationId(@NonNull String recurringDonationId) {
            if (recurringDonationId == null) {
                throw new IllegalArgumentException("Argument \"recurringDonationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recurringDonationId", recurringDonationId);
            return this;
        }

        @NonNull
        @SuppressLint("Assert")
        public Builder setNumberOfTurns(int numberOfTurns) {
            this.arguments.put("numberOfTurns", numberOfTurns);
            return this;
        }

        @NonNull
        @SuppressLint("Assert")
        public Builder setAmountPerTurn(float amountPerTurn) {
            this.arguments.put("amountPerTurn", amountPerTurn);
            return this;
        }

        @NonNull
        @SuppressLint("Assert")
        public Builder setCronExpression(@NonNull String cronExpression) {
            if (cronExpression == null) {
                throw new IllegalArgumentException("Argument \"cronExpression\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cronExpression", cronExpression);
            return this;
        }

        @NonNull
        @SuppressLint("Assert")
        public Builder setStartDate(@NonNull String startDate) {
            if (startDate == null) {
                throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startDate", startDate);
            return this;
        }

        @NonNull
        @SuppressLint("Assert")
        public Builder setCollectGroupName(@NonNull String collectGroupName) {
            if (collectGroupName == null) {
                throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("collectGroupName", collectGroupName);
            return this;
        }

        /**
         * Reads the builder's current map, which both constructors fill completely, so the
         * unboxing getters below do not meet null.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getRecurringDonationId() {
            return (String) arguments.get("recurringDonationId");
        }

        @SuppressWarnings("unchecked")
        public int getNumberOfTurns() {
            return (int) arguments.get("numberOfTurns");
        }

        @SuppressWarnings("unchecked")
        public float getAmountPerTurn() {
            return (float) arguments.get("amountPerTurn");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCronExpression() {
            return (String) arguments.get("cronExpression");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getStartDate() {
            return (String) arguments.get("startDate");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCollectGroupName() {
            return (String) arguments.get("collectGroupName");
        }
    }
}
