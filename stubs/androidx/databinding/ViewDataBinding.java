// Stand-in for androidx.databinding.ViewDataBinding (Android data binding runtime): the base type of
// generated data-binding classes. The code only names it as a type, so it is the abstract base alone.
package androidx.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
}
