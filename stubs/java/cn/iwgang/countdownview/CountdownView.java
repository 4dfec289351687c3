// Stand-in for CountdownView (cn.iwgang.countdownview): shows the time left as HH:mm:ss, counting down for real.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Always shows HH:mm:ss as text and reads no layout attributes, unlike the library's
 * CountdownView, which draws the days, hours, minutes, seconds or milliseconds that its attributes
 * switch on.
 */
public class CountdownView extends TextView {
    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;
    private OnCountdownIntervalListener onCountdownIntervalListener;
    private long interval, lastInterval;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    /** The listener is called each time another interval ms have gone by. */
    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        onCountdownIntervalListener = listener;
    }

    /** Starts counting down from millisecond ms, replacing a running countdown. */
    public void start(long millisecond) {
        if (timer != null) timer.cancel();
        lastInterval = millisecond;
        show(millisecond);
        timer = new CountDownTimer(millisecond, 100) {
            @Override
            public void onTick(long left) {
                show(left);
                if (onCountdownIntervalListener != null && lastInterval - left >= interval) {
                    lastInterval -= (lastInterval - left) / interval * interval;
                    onCountdownIntervalListener.onInterval(CountdownView.this, left);
                }
            }

            @Override
            public void onFinish() {
                show(0);
                if (onCountdownEndListener != null) onCountdownEndListener.onEnd(CountdownView.this);
            }
        }.start();
    }

    private void show(long ms) {
        long s = (ms + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }
}
