package org.andengine;

public final class R {
    public static final class attr {
        
    }
    public static final class drawable {
        //Reference to a drawable resource. 
        public static final int hadronlogo=0x7f020000;//the logo 
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int flip_render=0x7f060000;
        public static final int top=0x7f060001;
        public static final int bottom=0x7f060002;
        public static final int logolayout=0x7f060003;//Logo Layout
        public static final int hadronlogo=0x7f060004;//Hadron Logo
        public static final int layout=0x7f060005;//Main Layout
        public static final int relativeLayout1=0x7f060006;// Relative Layout
        public static final int learnimage=0x7f060007;
        public static final int textView2=0x7f060008;
        public static final int button1=0x7f060009;
        public static final int button2=0x7f06000a;
        public static final int button3=0x7f06000b;
    }
    public static final class integer {
        public static final int find_app_id=0x7f050000;
    }
    public static final class layout {
        //XML file for a screen
        public static final int main=0x7f030000;//XML file for the main screen
        public static final int popup=0x7f030001;//XML file for the popup window(screen)
    }
    public static final class string {
        public static final int hello=0x7f040000;
        public static final int app_name=0x7f040001;//name of the application
    }
}
