package p0;

import androidx.core.view.NestedScrollingParent3;

/**
 * androidx's NestedScrollingParent3 under the name the layout base class implements.
 */
public interface w_2 extends NestedScrollingParent3 {
}
