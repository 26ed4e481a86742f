package com.beldeto.app;

public final class R {
    private R() {}

    public static final class anim {
        public static int notif_slide_in = 0x7f010019;
        public static int notif_slide_out = 0x7f01001a;
        public static int pulse = 0x7f01001b;
        public static int rotate_ring = 0x7f01001c;
        public static int slide_down = 0x7f01001d;
        public static int slide_up = 0x7f01001e;

        private anim() {}
    }

    public static final class color {
        public static int accent = 0x7f050019;
        public static int ic_launcher_bg = 0x7f050041;
        public static int navy = 0x7f05004e;
        public static int navyDark = 0x7f05004f;
        public static int navyLight = 0x7f050050;
        public static int textMuted = 0x7f050067;
        public static int white = 0x7f05006a;

        private color() {}
    }

    public static final class drawable {
        public static int app_logo = 0x7f06004f;
        public static int bg_dialog_top = 0x7f060050;
        public static int bg_handle = 0x7f060051;
        public static int bg_loader_card = 0x7f060052;
        public static int bg_loader_gradient = 0x7f060053;
        public static int bg_notif_icon = 0x7f060054;
        public static int bg_notif_popup = 0x7f060055;
        public static int btn_exit = 0x7f06005a;
        public static int btn_retry = 0x7f06005f;
        public static int btn_stay = 0x7f060060;
        public static int loader_progress = 0x7f06007c;
        public static int loader_ring = 0x7f06007d;
        public static int loader_ring_inner = 0x7f06007e;
        public static int logo_glow = 0x7f06007f;
        public static int splash_bg = 0x7f06008d;

        private drawable() {}
    }

    public static final class id {
        public static int btnExit = 0x7f070044;
        public static int btnStay = 0x7f070045;
        public static int loaderGlow = 0x7f07006c;
        public static int loaderLogo = 0x7f07006d;
        public static int loaderRing = 0x7f07006e;
        public static int loaderRingInner = 0x7f07006f;
        public static int notifPopup = 0x7f070076;
        public static int notifPopupMessage = 0x7f070077;
        public static int notifPopupTitle = 0x7f070078;
        public static int pageLoader = 0x7f07007e;
        public static int pageLoaderRing = 0x7f07007f;
        public static int retryButton = 0x7f070085;
        public static int splashOverlay = 0x7f07009d;
        public static int splashProgress = 0x7f07009e;
        public static int splashText = 0x7f07009f;
        public static int webView = 0x7f0700c8;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0a001c;
        public static int dialog_exit = 0x7f0a001e;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0b0000;
        public static int ic_launcher_foreground = 0x7f0b0001;
        public static int ic_launcher_round = 0x7f0b0002;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0d001c;
        public static int exit_message = 0x7f0d0036;
        public static int exit_no = 0x7f0d0037;
        public static int exit_title = 0x7f0d0038;
        public static int exit_yes = 0x7f0d0039;
        public static int gcm_defaultSenderId = 0x7f0d003b;
        public static int google_api_key = 0x7f0d003c;
        public static int google_app_id = 0x7f0d003d;
        public static int google_crash_reporting_api_key = 0x7f0d003e;
        public static int google_storage_bucket = 0x7f0d003f;
        public static int loading = 0x7f0d0040;
        public static int no_internet = 0x7f0d0041;
        public static int project_id = 0x7f0d0042;
        public static int retry = 0x7f0d0043;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f0e0005;
        public static int BottomSlideAnim = 0x7f0e00a2;
        public static int ExitDialog = 0x7f0e00a3;
        public static int SplashTheme = 0x7f0e00bf;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 0x7f100000;

        private xml() {}
    }
}
