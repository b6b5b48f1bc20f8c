// Stand-in for com.daasuu.ei.Ease (library EasingInterpolator, not served by any registry):
// only the curve the app uses.
package com.daasuu.ei;

public enum Ease {
    ELASTIC_IN_OUT
}
