package ru.evtatia.sdk.core_api;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131951654;

        private string() {
        }
    }

    public static final class color {
        public static int black = 2131099682;
        public static int purple_200 = 2131100433;
        public static int purple_500 = 2131100434;
        public static int purple_700 = 2131100435;
        public static int teal_200 = 2131100532;
        public static int teal_700 = 2131100533;
        public static int white = 2131100538;

        private color() {
        }
    }
}
