package androidx.navigation.common;

public final class R {
    private R() {}

    public static final class attr {
        public static int action = 0x7f030002;
        public static int argType = 0x7f03003d;
        public static int destination = 0x7f030181;
        public static int enterAnim = 0x7f0301b8;
        public static int exitAnim = 0x7f0301c3;
        public static int launchSingleTop = 0x7f03027a;
        public static int mimeType = 0x7f030321;
        public static int nullable = 0x7f030366;
        public static int popEnterAnim = 0x7f030393;
        public static int popExitAnim = 0x7f030394;
        public static int popUpTo = 0x7f030395;
        public static int popUpToInclusive = 0x7f030396;
        public static int popUpToSaveState = 0x7f030397;
        public static int restoreState = 0x7f0303b9;
        public static int route = 0x7f0303bf;
        public static int startDestination = 0x7f030407;
        public static int uri = 0x7f0304e1;

        private attr() {}
    }

    public static final class styleable {
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int NavGraphNavigator_startDestination = 0;
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;
        public static int[] NavAction = {0x10100d0, 0x7f030181, 0x7f0301b8, 0x7f0301c3, 0x7f03027a, 0x7f030393,
                0x7f030394, 0x7f030395, 0x7f030396, 0x7f030397, 0x7f0303b9};
        public static int[] NavArgument = {0x1010003, 0x10101ed, 0x7f03003d, 0x7f030366};
        public static int[] NavDeepLink = {0x10104ee, 0x7f030002, 0x7f030321, 0x7f0304e1};
        public static int[] NavGraphNavigator = {0x7f030407};
        public static int[] Navigator = {0x1010001, 0x10100d0, 0x7f0303bf};

        private styleable() {}
    }
}
