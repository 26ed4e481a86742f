package com.beldeto.app;

final class R2 {
    private R2() {}

    public static final class id {
        private id() {}
        // Splash
        public static int splashOverlay  = 0x7f08009d;
        public static int splashText     = 0x7f08009f;
        public static int splashProgress = 0x7f08009e;

        // WebView
        public static int webView        = 0x7f0800c8;
        public static int pageLoader     = 0x7f08007e;
        public static int pageLoaderRing = 0x7f08007f;
        public static int retryButton    = 0x7f080085;

        // Splash loader
        public static int loaderLogo      = 0x7f08006d;
        public static int loaderRing      = 0x7f08006e;
        public static int loaderRingInner = 0x7f08006f;
        public static int loaderGlow      = 0x7f08006c;

        // Dialog
        public static int btnExit = 0x7f080044;
        public static int btnStay = 0x7f080045;
        
        // Notif card
        public static int notifPopup        = 0x7f080076;
        public static int notifPopupTitle   = 0x7f080078;
        public static int notifPopupMessage = 0x7f080077;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0b001c;
        public static int dialog_exit   = 0x7f0b001e;
    }

    public static final class drawable {
        private drawable() {}
        public static int splash_bg             = 0x7f07008d;
        public static int loader_ring           = 0x7f07007d;
        public static int loader_ring_inner     = 0x7f07007e;
        public static int bg_loader_card        = 0x7f070052;
        public static int logo_glow             = 0x7f07007f;
        public static int loader_progress       = 0x7f07007c;
        public static int bg_loader_gradient    = 0x7f070053;
        public static int bg_notif_icon         = 0x7f070054;
        public static int bg_notif_popup        = 0x7f070055;
        public static int bg_dialog_top         = 0x7f070050;
        public static int bg_handle             = 0x7f070051;
        public static int app_logo              = 0x7f07004f;
        public static int btn_exit              = 0x7f07005a;
        public static int btn_stay              = 0x7f070060;
        public static int btn_retry             = 0x7f07005f;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher            = 0x7f0c0000;
        public static int ic_launcher_round      = 0x7f0c0002;
        public static int ic_launcher_foreground = 0x7f0c0001;
    }

    public static final class string {
        private string() {}
        public static int app_name           = 0x7f0e001c;
        public static int exit_title         = 0x7f0e0038;
        public static int exit_message       = 0x7f0e0036;
        public static int exit_yes           = 0x7f0e0039;
        public static int exit_no            = 0x7f0e0037;
        public static int no_internet        = 0x7f0e0041;
        public static int retry              = 0x7f0e0043;
        public static int loading            = 0x7f0e0040;
        public static int google_app_id                 = 0x7f0e003d;
        public static int google_api_key                = 0x7f0e003c;
        public static int google_crash_reporting_api_key= 0x7f0e003e;
        public static int gcm_defaultSenderId           = 0x7f0e003b;
        public static int google_storage_bucket         = 0x7f0e003f;
        public static int project_id                    = 0x7f0e0042;
    }

    public static final class color {
        private color() {}
        public static int navy           = 0x7f05004e;
        public static int navyLight      = 0x7f050050;
        public static int white          = 0x7f05006a;
        public static int textMuted      = 0x7f050067;
        public static int accent         = 0x7f050019;
        public static int navyDark       = 0x7f05004f;
        public static int ic_launcher_bg = 0x7f050041;
    }

    public static final class style {
        private style() {}
        public static int AppTheme        = 0x7f0f0005;
        public static int SplashTheme     = 0x7f0f00bf;
        public static int ExitDialog      = 0x7f0f00a3;
        public static int BottomSlideAnim = 0x7f0f00a2;
    }

    public static final class anim {
        private anim() {}
        public static int rotate_ring          = 0x7f01001c;
        public static int pulse                = 0x7f01001b;
        public static int slide_up             = 0x7f01001e;
        public static int slide_down           = 0x7f01001d;
        public static int notif_slide_in       = 0x7f010019;
        public static int notif_slide_out      = 0x7f01001a;
    }

    public static final class xml {
        private xml() {}
        public static int network_security_config = 0x7f110000;
    }
}
