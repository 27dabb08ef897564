// Stand-in for com.fenchtose.tooltip.TooltipAnimation (fenchtose Tooltip library): how a Tooltip's content
// appears and goes away, and for how long (milliseconds).
package com.fenchtose.tooltip;

public class TooltipAnimation {

    public static final int NONE = 0;
    public static final int FADE = 1;
    public static final int REVEAL = 2;
    public static final int SCALE = 3;
    public static final int SCALE_AND_FADE = 4;

    private final int type;
    private final int duration;

    public TooltipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    int getType() {
        return type;
    }

    int getDuration() {
        return duration;
    }
}
