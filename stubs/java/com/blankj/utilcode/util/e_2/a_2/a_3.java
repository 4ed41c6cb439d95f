// Stand-in for utilcode's permission rationale answer (com.blankj.utilcode.util.e_2.a_2.a_3).
package com.blankj.utilcode.util.e_2.a_2;

/** The "should request" answer of a permission rationale: again(true) asks, again(false) gives up. */
public interface a_3 {
    void again(boolean again);
}
