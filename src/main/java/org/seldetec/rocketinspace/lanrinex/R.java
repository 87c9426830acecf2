package org.seldetec.rocketinspace.lanrinex;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int ic_launcher_background;
        static {
            ic_launcher_background = 0x7f060040;
        }
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_foreground;
        static {
            ic_launcher_foreground = 0x7f0800b0;
        }
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher;
        static {
            ic_launcher = 0x7f0e0000;
        }

        public static int ic_launcher_round;
        static {
            ic_launcher_round = 0x7f0e0001;
        }
    }

    public static final class string {
        private string() {}

        public static int app_name;
        static {
            app_name = 0x7f10001c;
        }
    }

    public static final class style {
        private style() {}

        public static int Theme_AppSplash;
        static {
            Theme_AppSplash = 0x7f11013b;
        }

        public static int Theme_AppTheme;
        static {
            Theme_AppTheme = 0x7f11013c;
        }
    }

    public static final class xml {
        private xml() {}

        public static int data_extraction_rules;
        static {
            data_extraction_rules = 0x7f130000;
        }
    }
}
