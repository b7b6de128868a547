package com.veldarel.steampunkmystery;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034208;
        public static int white = 2131034887;

        private color() {
        }
    }

    public static final class drawable {
        public static int back = 2131165306;
        public static int ic_1 = 2131165320;
        public static int ic_2 = 2131165321;
        public static int ic_3 = 2131165322;
        public static int ic_4 = 2131165323;
        public static int ic_5 = 2131165324;
        public static int ic_6 = 2131165325;
        public static int ic_close = 2131165335;
        public static int ic_launcher_background = 2131165337;
        public static int ic_launcher_foreground = 2131165338;

        private drawable() {
        }
    }

    public static final class font {
        public static int alfa_slab_one = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static int app_nav = 2131296339;
        public static int button = 2131296358;
        public static int buttonPlay = 2131296360;
        public static int chronometr = 2131296376;
        public static int fragmentContainerView = 2131296460;
        public static int gameFragment = 2131296464;
        public static int gridLayout = 2131296470;
        public static int main = 2131296511;
        public static int menuFragment = 2131296537;
        public static int ressFragment = 2131296633;
        public static int tVi1 = 2131296705;
        public static int tVi2 = 2131296706;
        public static int tVi3 = 2131296707;
        public static int tVi4 = 2131296708;
        public static int textVBonus = 2131296730;
        public static int textVMove = 2131296731;
        public static int textVScore = 2131296732;
        public static int textView = 2131296733;
        public static int textView14 = 2131296734;
        public static int textView2 = 2131296735;
        public static int textView3 = 2131296736;
        public static int textView6 = 2131296737;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int fragment_game = 2131492909;
        public static int fragment_menu = 2131492910;
        public static int fragment_ress = 2131492911;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int app_nav = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_SteampunkMystery = 2131886200;
        public static int Theme_SteampunkMystery = 2131886709;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
