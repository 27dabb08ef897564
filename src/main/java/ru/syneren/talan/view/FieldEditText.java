package ru.syneren.talan.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of a form field's layout. The form fields all give their edit text the same id (their bindings look it up
 * by that id), so its saved state is kept under that id in a bundle, keyed by the field's own id (the nearest parent
 * with an id): each field of a screen comes back with its own text.
 */
public class FieldEditText extends AppCompatEditText {

    public FieldEditText(@NonNull Context context) {
        super(context);
    }

    public FieldEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        if (getId() == NO_ID || !isSaveEnabled()) {
            return;
        }
        Bundle fields = container.get(getId()) instanceof Bundle ? (Bundle) container.get(getId()) : new Bundle();
        fields.putParcelable(fieldKey(), onSaveInstanceState());
        container.put(getId(), fields);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        Parcelable fields = getId() == NO_ID ? null : container.get(getId());
        Parcelable state = fields instanceof Bundle ? ((Bundle) fields).getParcelable(fieldKey()) : null;
        if (state != null) {
            onRestoreInstanceState(state);
        }
    }

    private String fieldKey() {
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).getId() != NO_ID) {
                return String.valueOf(((View) parent).getId());
            }
        }
        return "";
    }
}
