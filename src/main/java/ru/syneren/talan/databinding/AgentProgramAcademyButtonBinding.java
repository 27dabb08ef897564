/*
 * Wraps the agent_program_academy_button layout, a CardView with no child views exposed, so the
 * binding holds only its root. bind looks up no ids; it only rejects a null view and casts the
 * view to CardView.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.syneren.talan.R;

public final class AgentProgramAcademyButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private AgentProgramAcademyButtonBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentProgramAcademyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the root is added with addView.
   */
  @NonNull
  public static AgentProgramAcademyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_program_academy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentProgramAcademyButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the CardView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AgentProgramAcademyButtonBinding((CardView) rootView);
  }
}
