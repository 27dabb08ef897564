// Stand-in for jp.shts.android.storiesprogressview.StoriesProgressView (StoriesProgressView library). A row
// of one progress bar per story; the current story's bar fills over the story duration on its own timer,
// then the next one starts and the listener hears onNext, or onComplete after the last. reverse() empties
// the current bar, reports onPrev and restarts the story before it (or this one when it is the first);
// pause()/resume() hold and continue the running timer; destroy() stops every timer.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the library's skip() and its no-argument startStories(), so callers can move between
 * stories only with startStories(from) and reverse().
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<ProgressBar> progressBars = new ArrayList<>();
    private int storiesCount = -1;
    private int current = -1;
    private StoriesListener storiesListener;
    private boolean isComplete;
    private boolean isReverseStart;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        bindViews();
    }

    private void bindViews() {
        for (ProgressBar bar : progressBars) {
            bar.clear();
        }
        progressBars.clear();
        removeAllViews();
        int gap = Math.round(5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), i);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            if (i > 0) {
                params.leftMargin = gap;
            }
            addView(bar, params);
            progressBars.add(bar);
        }
    }

    public void setStoriesCount(int storiesCount) {
        this.storiesCount = storiesCount;
        bindViews();
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void setStoryDuration(long duration) {
        for (ProgressBar bar : progressBars) {
            bar.duration = duration;
        }
    }

    /** Starts the story at {@code from}, the ones before it shown as done. */
    public void startStories(int from) {
        for (ProgressBar bar : progressBars) {
            bar.clear();
        }
        isComplete = false;
        isReverseStart = false;
        for (int i = 0; i < from && i < progressBars.size(); i++) {
            progressBars.get(i).setMaxWithoutCallback();
        }
        // An index outside the bars is ignored here and no story starts, whereas the library
        // indexes its list directly and throws IndexOutOfBoundsException.
        if (from >= 0 && from < progressBars.size()) {
            progressBars.get(from).startProgress();
        }
    }

    public void reverse() {
        if (isReverseStart || isComplete || current < 0) {
            return;
        }
        isReverseStart = true;
        progressBars.get(current).setMin();
    }

    public void pause() {
        if (current < 0) {
            return;
        }
        progressBars.get(current).pauseProgress();
    }

    public void resume() {
        if (current < 0) {
            return;
        }
        progressBars.get(current).resumeProgress();
    }

    public void destroy() {
        for (ProgressBar bar : progressBars) {
            bar.clear();
        }
    }

    private void onStartProgress(int index) {
        current = index;
    }

    private void onFinishProgress() {
        if (isReverseStart) {
            if (storiesListener != null) {
                storiesListener.onPrev();
            }
            if (current - 1 >= 0) {
                progressBars.get(current - 1).setMinWithoutCallback();
                progressBars.get(--current).startProgress();
            } else {
                progressBars.get(current).startProgress();
            }
            isReverseStart = false;
            return;
        }
        int next = current + 1;
        if (next <= progressBars.size() - 1) {
            if (storiesListener != null) {
                storiesListener.onNext();
            }
            progressBars.get(next).startProgress();
        } else {
            isComplete = true;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    /** One story's bar and timer: fills from 0 to 1 over {@code duration} milliseconds. */
    private final class ProgressBar extends View {
        private final int index;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Runnable finish = this::finishProgress;

        long duration = 2000L;
        private float progress;
        private long elapsedBeforeResume;
        private long resumedAt;
        private boolean running;

        ProgressBar(Context context, int index) {
            super(context);
            this.index = index;
            backPaint.setColor(Color.argb(0x8A, 0xFF, 0xFF, 0xFF));
            frontPaint.setColor(Color.WHITE);
        }

        void startProgress() {
            stopTimer();
            progress = 0f;
            elapsedBeforeResume = 0L;
            onStartProgress(index);
            runTimer();
        }

        void pauseProgress() {
            if (!running) {
                return;
            }
            elapsedBeforeResume += SystemClock.uptimeMillis() - resumedAt;
            progress = fraction(elapsedBeforeResume);
            stopTimer();
            invalidate();
        }

        void resumeProgress() {
            if (running || progress >= 1f || current != index) {
                return;
            }
            runTimer();
        }

        void setMin() {
            stopTimer();
            progress = 0f;
            invalidate();
            finishProgress();
        }

        void setMaxWithoutCallback() {
            stopTimer();
            progress = 1f;
            invalidate();
        }

        void setMinWithoutCallback() {
            stopTimer();
            progress = 0f;
            invalidate();
        }

        void clear() {
            stopTimer();
            progress = 0f;
            elapsedBeforeResume = 0L;
            invalidate();
        }

        private void runTimer() {
            running = true;
            resumedAt = SystemClock.uptimeMillis();
            handler.postDelayed(finish, Math.max(0L, duration - elapsedBeforeResume));
            invalidate();
        }

        private void stopTimer() {
            running = false;
            handler.removeCallbacks(finish);
        }

        private void finishProgress() {
            if (running) {
                stopTimer();
                progress = 1f;
                invalidate();
            }
            onFinishProgress();
        }

        private float fraction(long elapsed) {
            return duration <= 0 ? 1f : Math.min(1f, elapsed / (float) duration);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (running) {
                progress = fraction(elapsedBeforeResume + SystemClock.uptimeMillis() - resumedAt);
                postInvalidateOnAnimation();
            }
            float height = getHeight();
            canvas.drawRect(0, 0, getWidth(), height, backPaint);
            canvas.drawRect(0, 0, getWidth() * progress, height, frontPaint);
        }
    }
}
