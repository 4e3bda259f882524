/*
 * Places a view over the activity's content at a fixed top-left offset. The Builder collects the
 * activity, view, position and size, and build adds the view to the android.R.id.content frame.
 * The absolute-position, draggable and snap-to-edge setters ignore their argument, so none of them
 * changes what build does.
 */
package ybad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// 悬浮在游戏界面上的View
public class FloatingView {

    public static class Builder {
        private Activity activity;
        private View view;
        private int left;
        private int top;
        private int size;
        private float widthRatio;
        private float heightRatio;

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setView(View view) {
            this.view = view;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
        }

        public void setHeightRatio(float heightRatio) {
            this.heightRatio = heightRatio;
        }

        // 只支持固定的绝对位置，不可拖动、不吸边
        public void setAbsolutePosition(boolean absolutePosition) {
        }

        public void setDraggable(boolean draggable) {
        }

        public void setSnapToEdge(boolean snapToEdge) {
        }

        // 加到Activity的内容区：设了size为正方形，否则按屏幕宽度比例
        public void build() {
            // Example: size 0 on a 1080-pixel-wide screen with widthRatio 0.2 and heightRatio 1.0
            // gives 216 by 216. The ratios default to 0, so leaving them and size unset gives a 0
            // by 0 view.
            int width = size;
            int height = size;
            if (size <= 0) {
                width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthRatio);
                height = (int) (width * heightRatio);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
            params.leftMargin = left;
            params.topMargin = top;
            // Activity and view must be set first; call this on the UI thread, since it changes
            // the view tree.
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(view, params);
        }
    }
}
