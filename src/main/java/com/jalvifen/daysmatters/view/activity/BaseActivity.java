package com.jalvifen.daysmatters.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalvifen.daysmatters.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's toolbar screens: sets the layout from getContentView(), finds the toolbar, then
 * calls onInitToolBar() and onInit(Bundle).
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final int BLUR_SCALE = 8;
    private static final int BLUR_RADIUS = 2;

    protected Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        mToolbar = findViewById(R.id.toolbar);
        onInitToolBar();
        onInit(savedInstanceState);
    }

    protected abstract int getContentView();

    protected void onInitToolBar() {
        setSupportActionBar(mToolbar);
    }

    protected abstract void onInit(Bundle savedInstanceState);

    /**
     * Takes a snapshot of this screen and blurs it off the main thread; the BlurActivity just started
     * receives it as its background.
     */
    public void setBlurSrcAsync() {
        View decor = getWindow().getDecorView();
        final Bitmap snapshot = Bitmap.createBitmap(Math.max(decor.getWidth() / BLUR_SCALE, 1),
                Math.max(decor.getHeight() / BLUR_SCALE, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        canvas.scale(1f / BLUR_SCALE, 1f / BLUR_SCALE);
        decor.draw(canvas);
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(blur(snapshot));
            }
        }).start();
    }

    /**
     * A box blur, across then down.
     */
    private static Bitmap blur(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = boxBlur(pixels, width, height, 1, width);
        pixels = boxBlur(pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours along lines of the given length; step moves along a
     * line, lineStep from one line to the next.
     */
    private static int[] boxBlur(int[] in, int length, int lines, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++) {
                    int pixel = in[line * lineStep + k * step];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    count++;
                }
                out[line * lineStep + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
        return out;
    }
}
