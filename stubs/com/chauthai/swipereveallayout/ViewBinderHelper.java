// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (SwipeRevealLayout library). Keeps the
// open/closed state of each row by its id, so a recycled SwipeRevealLayout bound to a row shows that row's
// state; with setOpenOnlyOne(true), starting to drag one row closes every other open row.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(final SwipeRevealLayout layout, final String id) {
        // A recycled layout no longer shows the row it was bound to before.
        for (Iterator<Map.Entry<String, SwipeRevealLayout>> it = layouts.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue() == layout) {
                it.remove();
            }
        }
        layouts.put(id, layout);

        layout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onDragStarted(SwipeRevealLayout dragged) {
                if (openOnlyOne) {
                    closeOthers(id);
                }
            }

            @Override
            public void onSettled(SwipeRevealLayout settled, boolean open) {
                if (layouts.get(id) == settled) {
                    openStates.put(id, open);
                }
            }
        });

        Boolean open = openStates.get(id);
        if (open == null) {
            openStates.put(id, false);
            layout.close(false);
        } else if (open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    private void closeOthers(String id) {
        for (Map.Entry<String, Boolean> entry : openStates.entrySet()) {
            if (!entry.getKey().equals(id) && entry.getValue()) {
                entry.setValue(false);
                SwipeRevealLayout other = layouts.get(entry.getKey());
                if (other != null) {
                    other.close(true);
                }
            }
        }
    }
}
