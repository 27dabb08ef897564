package ru.syneren.talan.view.MaskedEditText;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.syneren.talan.view.FieldEditText;

/**
 * Edit text that shows what is typed through a mask. Each charRepresentation character of the
 * mask is a slot for one typed character; every other mask character is shown as it is. For the
 * mask "+7 (___) ___-__-__" with '_' slots, typing 9123456789 shows "+7 (912) 345-67-89" and
 * rawText is "9123456789".
 * <p>
 * With keepHint the whole mask is shown from the start, unfilled slots showing emptyHint's
 * character for that slot (or charRepresentation); without it the text ends before the first
 * unfilled slot and is empty while nothing is typed. allowedChars (when set) and deniedChars
 * filter what may go into the slots. Without a mask it is a plain edit text.
 */
public class MaskedEditText extends FieldEditText implements TextWatcher {

    private String mask;
    private char charRepresentation = '#';
    private boolean keepHint;
    private String allowedChars;
    private String deniedChars;
    private String emptyHint;

    private StringBuilder rawText;
    /** Position in the mask of each slot. */
    private int[] rawToMask = new int[0];
    /** Slot index of each mask position, -1 for a fixed character. */
    private int[] maskToRaw = new int[0];
    private boolean editing;

    private int changeStart;
    private int changeBefore;
    private int changeCount;

    public MaskedEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public MaskedEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rawText = new StringBuilder();
        addTextChangedListener(this);
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
        updateSlots();
    }

    public char getCharRepresentation() {
        return charRepresentation;
    }

    public void setCharRepresentation(char charRepresentation) {
        this.charRepresentation = charRepresentation;
        updateSlots();
    }

    public boolean getKeepHint() {
        return keepHint;
    }

    public void setKeepHint(boolean keepHint) {
        this.keepHint = keepHint;
        refresh();
    }

    public String getAllowedChars() {
        return allowedChars;
    }

    public void setAllowedChars(String allowedChars) {
        this.allowedChars = allowedChars;
    }

    public String getDeniedChars() {
        return deniedChars;
    }

    public void setDeniedChars(String deniedChars) {
        this.deniedChars = deniedChars;
    }

    public String getEmptyHint() {
        return emptyHint;
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
        refresh();
    }

    /** The typed characters without the mask's fixed ones. */
    public String getRawText() {
        if (mask == null) {
            return getText() == null ? "" : getText().toString();
        }
        return rawText.toString();
    }

    /** How many characters the mask takes: the number of its slots. */
    public int getMaxRawLength() {
        return rawToMask.length;
    }

    private void updateSlots() {
        if (mask == null) {
            rawToMask = new int[0];
            maskToRaw = new int[0];
            return;
        }
        maskToRaw = new int[mask.length()];
        int slots = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                maskToRaw[i] = slots++;
            } else {
                maskToRaw[i] = -1;
            }
        }
        rawToMask = new int[slots];
        for (int i = 0; i < mask.length(); i++) {
            if (maskToRaw[i] >= 0) {
                rawToMask[maskToRaw[i]] = i;
            }
        }
        if (rawText.length() > slots) {
            rawText.setLength(slots);
        }
        refresh();
    }

    /** Shows the raw text through the mask and puts the cursor after the last typed character. */
    private void refresh() {
        if (mask == null) {
            return;
        }
        editing = true;
        String shown = format();
        setText(shown);
        setSelection(Math.min(cursorFor(rawText.length()), shown.length()));
        editing = false;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The restored text is shown through the mask already: its slots give back what was typed.
        editing = true;
        super.onRestoreInstanceState(state);
        editing = false;
        if (mask == null) {
            return;
        }
        rawText.setLength(0);
        CharSequence shown = getText() == null ? "" : getText();
        for (int slot = 0; slot < rawToMask.length && rawToMask[slot] < shown.length(); slot++) {
            char c = shown.charAt(rawToMask[slot]);
            if (!accepts(c) || (keepHint && emptyHint != null && slot < emptyHint.length() && c == emptyHint.charAt(slot))) {
                break;
            }
            rawText.append(c);
        }
    }

    private String format() {
        if (rawText.length() == 0 && !keepHint) {
            return "";
        }
        int end = keepHint ? mask.length() : cursorFor(rawText.length());
        StringBuilder shown = new StringBuilder(end);
        for (int i = 0; i < end; i++) {
            int slot = maskToRaw[i];
            if (slot < 0) {
                shown.append(mask.charAt(i));
            } else if (slot < rawText.length()) {
                shown.append(rawText.charAt(slot));
            } else {
                shown.append(emptyHint != null && slot < emptyHint.length() ? emptyHint.charAt(slot) : charRepresentation);
            }
        }
        return shown.toString();
    }

    /** Mask position of the given slot; past the last slot, the end of the mask. */
    private int cursorFor(int slot) {
        return slot < rawToMask.length ? rawToMask[slot] : mask.length();
    }

    /** Number of slots that lie before the given mask position. */
    private int slotsBefore(int position) {
        int count = 0;
        while (count < rawToMask.length && rawToMask[count] < position) {
            count++;
        }
        return count;
    }

    private boolean accepts(char c) {
        if (c == charRepresentation) {
            return false;
        }
        if (deniedChars != null && deniedChars.indexOf(c) >= 0) {
            return false;
        }
        return allowedChars == null || allowedChars.indexOf(c) >= 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeBefore = before;
        changeCount = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing || mask == null) {
            return;
        }
        if (s.toString().equals(format())) {
            // The shown text was set again as it is (a style or input type change): nothing was typed.
            return;
        }
        int rawStart = slotsBefore(changeStart);
        int rawEnd = slotsBefore(changeStart + changeBefore);
        if (changeBefore > 0 && changeCount == 0 && rawStart == rawEnd && rawStart > 0) {
            // Only fixed characters were erased: erase the typed character before them instead.
            rawStart--;
        }
        rawEnd = Math.min(rawEnd, rawText.length());
        rawStart = Math.min(rawStart, rawEnd);
        rawText.delete(rawStart, rawEnd);

        int inserted = 0;
        CharSequence typed = s.subSequence(changeStart, Math.min(changeStart + changeCount, s.length()));
        for (int i = 0; i < typed.length() && rawText.length() < rawToMask.length; i++) {
            char c = typed.charAt(i);
            if (accepts(c)) {
                rawText.insert(rawStart + inserted, c);
                inserted++;
            }
        }

        editing = true;
        String shown = format();
        // The editable's filters hold the key listener (digits only for a number input): the mask's
        // fixed characters must pass, so they are set aside while the shown text is put back.
        InputFilter[] filters = s.getFilters();
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), shown);
        s.setFilters(filters);
        setSelection(Math.min(cursorFor(rawStart + inserted), shown.length()));
        editing = false;
    }
}
