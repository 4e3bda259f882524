package com.mintegral.msdk.mtgnative;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f110006;
        public static final int MintegralAppTheme = 0x7f1100d4;

        private style() {
        }
    }

    public static final class xml {
        public static final int mtg_provider_paths = 0x7f13000e;
        public static final int network_security_config = 0x7f13000f;

        private xml() {
        }
    }

    public static final class layout {
        public static final int mintegral_cm_alertview = 0x7f0d00c3;

        private layout() {
        }
    }

    public static final class id {
        public static final int mintegral_video_common_alertview_cancel_button = 0x7f0a0302;
        public static final int mintegral_video_common_alertview_confirm_button = 0x7f0a0303;
        public static final int mintegral_video_common_alertview_contentview = 0x7f0a0304;
        public static final int mintegral_video_common_alertview_titleview = 0x7f0a0305;

        private id() {
        }
    }

    public static final class drawable {
        public static final int mintegral_cm_alertview_bg = 0x7f0801a9;
        public static final int mintegral_cm_alertview_cancel_bg = 0x7f0801aa;
        public static final int mintegral_cm_alertview_cancel_bg_nor = 0x7f0801ab;
        public static final int mintegral_cm_alertview_cancel_bg_pressed = 0x7f0801ac;
        public static final int mintegral_cm_alertview_confirm_bg = 0x7f0801ad;
        public static final int mintegral_cm_alertview_confirm_bg_nor = 0x7f0801ae;
        public static final int mintegral_cm_alertview_confirm_bg_pressed = 0x7f0801af;
        public static final int mintegral_cm_backward = 0x7f0801b0;
        public static final int mintegral_cm_backward_disabled = 0x7f0801b1;
        public static final int mintegral_cm_backward_nor = 0x7f0801b2;
        public static final int mintegral_cm_backward_selected = 0x7f0801b3;
        public static final int mintegral_cm_end_animation = 0x7f0801b4;
        public static final int mintegral_cm_exits = 0x7f0801b5;
        public static final int mintegral_cm_exits_nor = 0x7f0801b6;
        public static final int mintegral_cm_exits_selected = 0x7f0801b7;
        public static final int mintegral_cm_forward = 0x7f0801b8;
        public static final int mintegral_cm_forward_disabled = 0x7f0801b9;
        public static final int mintegral_cm_forward_nor = 0x7f0801ba;
        public static final int mintegral_cm_forward_selected = 0x7f0801bb;
        public static final int mintegral_cm_head = 0x7f0801bc;
        public static final int mintegral_cm_highlight = 0x7f0801bd;
        public static final int mintegral_cm_progress = 0x7f0801be;
        public static final int mintegral_cm_refresh = 0x7f0801bf;
        public static final int mintegral_cm_refresh_nor = 0x7f0801c0;
        public static final int mintegral_cm_refresh_selected = 0x7f0801c1;
        public static final int mintegral_cm_tail = 0x7f0801c2;
        public static final int mintegral_native_bg_loading_camera = 0x7f0801c8;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int mintegral_video_common_alertview_bg_padding = 0x7f0700b4;
        public static final int mintegral_video_common_alertview_button_height = 0x7f0700b5;
        public static final int mintegral_video_common_alertview_button_margintop = 0x7f0700b6;
        public static final int mintegral_video_common_alertview_button_radius = 0x7f0700b7;
        public static final int mintegral_video_common_alertview_button_textsize = 0x7f0700b8;
        public static final int mintegral_video_common_alertview_button_width = 0x7f0700b9;
        public static final int mintegral_video_common_alertview_content_margintop = 0x7f0700ba;
        public static final int mintegral_video_common_alertview_content_size = 0x7f0700bb;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 0x7f0700bc;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 0x7f0700bd;
        public static final int mintegral_video_common_alertview_title_size = 0x7f0700be;

        private dimen() {
        }
    }

    public static final class color {
        public static final int mintegral_video_common_alertview_bg = 0x7f0600cc;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 0x7f0600cd;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 0x7f0600ce;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 0x7f0600cf;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 0x7f0600d0;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 0x7f0600d1;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 0x7f0600d2;
        public static final int mintegral_video_common_alertview_content_textcolor = 0x7f0600d3;
        public static final int mintegral_video_common_alertview_title_textcolor = 0x7f0600d4;

        private color() {
        }
    }
}
