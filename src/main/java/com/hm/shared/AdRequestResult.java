/*
 * Models the outcome of an ad request check as a closed set of result types, where each denial
 * reason and the ready state is a subclass of one abstract base. All but one are stateless and
 * exposed through a single INSTANCE created in a static initializer, so callers compare them by
 * identity. LoadCountReached carries a count and defines value equality instead. Each toString
 * supplies the text that gets logged when a request is turned down.
 */
package com.hm.shared;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdRequestResult {
    /**
     * The marker argument is ignored and every subclass passes null, so the base holds no state
     * and only serves to group the results under one type.
     */
    public AdRequestResult(DefaultConstructorMarker marker) {}

    // Data object for Ad is already loaded
    public static final class AlreadyLoaded extends AdRequestResult {
        /**
         * Shared singleton; because equals is not overridden here, a separately constructed
         * AlreadyLoaded would not equal it, so comparisons must use INSTANCE.
         */
        public static final AdRequestResult.AlreadyLoaded INSTANCE;

        public AlreadyLoaded() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: Ad is already loaded.";
        }

        static {
            // Created once when the nested class initializes, so INSTANCE is set before any code
            // can read it.
            AdRequestResult.AlreadyLoaded instance = new AdRequestResult.AlreadyLoaded();
            INSTANCE = instance;
        }
    }

    // Data object for Ad is currently loading
    public static final class AlreadyLoading extends AdRequestResult {
        public static final AdRequestResult.AlreadyLoading INSTANCE;

        public AlreadyLoading() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: An ad is currently loading.";
        }

        static {
            AdRequestResult.AlreadyLoading instance = new AdRequestResult.AlreadyLoading();
            INSTANCE = instance;
        }
    }

    // Result for ad load count is enabled and the load counter has not reached it
    public static final class LoadCountReached extends AdRequestResult {
        /**
         * The count feeds the message and both equality and hashing, so new LoadCountReached(5)
         * equals another new LoadCountReached(5), while counts 5 and 6 differ.
         */
        public final long count;

        public LoadCountReached(long count) {
            super(null);
            this.count = count;
        }

        public String toString() {
            return "Ad request denied: Ad load count enable. count is " + this.count;
        }

        public boolean equals(Object other) {
            // Identity is tried first as a shortcut, then the type and count are compared; a null
            // argument fails the instanceof test and yields false.
            return this == other || other instanceof AdRequestResult.LoadCountReached && this.count == ((AdRequestResult.LoadCountReached) other).count;
        }

        public int hashCode() {
            // Hashes the same long that equals compares, so equal results land in the same bucket
            // of hash-based collections.
            return Long.hashCode(this.count);
        }
    }

    // Data object for ad session limit is enable and limit is reached
    public static final class SessionLimitReached extends AdRequestResult {
        public static final AdRequestResult.SessionLimitReached INSTANCE;

        public SessionLimitReached() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: Ad session limit reached.";
        }

        static {
            AdRequestResult.SessionLimitReached instance = new AdRequestResult.SessionLimitReached();
            INSTANCE = instance;
        }
    }

    // Data object for Ad are disable in configuration condition
    public static final class AdsDisabled extends AdRequestResult {
        public static final AdRequestResult.AdsDisabled INSTANCE;

        public AdsDisabled() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: Ad are disabled in configuration.";
        }

        static {
            AdRequestResult.AdsDisabled instance = new AdRequestResult.AdsDisabled();
            INSTANCE = instance;
        }
    }

    // Data object for Ad init is fail
    public static final class InitFailed extends AdRequestResult {
        public static final AdRequestResult.InitFailed INSTANCE;

        public InitFailed() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: App level ads initialization failed.";
        }

        static {
            AdRequestResult.InitFailed instance = new AdRequestResult.InitFailed();
            INSTANCE = instance;
        }
    }

    // Data object for User is offline condition
    public static final class UserOffline extends AdRequestResult {
        public static final AdRequestResult.UserOffline INSTANCE;

        public UserOffline() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: User is offline.";
        }

        static {
            AdRequestResult.UserOffline instance = new AdRequestResult.UserOffline();
            INSTANCE = instance;
        }
    }

    // Data object for User is premium condition
    public static final class UserPremium extends AdRequestResult {
        public static final AdRequestResult.UserPremium INSTANCE;

        public UserPremium() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: User is premium.";
        }

        static {
            AdRequestResult.UserPremium instance = new AdRequestResult.UserPremium();
            INSTANCE = instance;
        }
    }

    // Data object for Ad ready to load
    public static final class ReadyToGo extends AdRequestResult {
        /**
         * The only result that lets a load proceed; callers test for it with Objects.equals
         * against this INSTANCE, which matches by identity.
         */
        public static final AdRequestResult.ReadyToGo INSTANCE;

        public ReadyToGo() {
            super(null);
        }

        public String toString() {
            return "Ad request denied: Ad Ready to Go.";
        }

        static {
            AdRequestResult.ReadyToGo instance = new AdRequestResult.ReadyToGo();
            INSTANCE = instance;
        }
    }
}
