// Stand-in for the MagicIndicator library (not served): only what this app calls, written from its callers.
package net.lucode.hackware.magicindicator;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {
    /** The data at index; past either end, a copy of the nearest one moved by its own width. */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) return list.get(index);
        PositionData near = list.get(index < 0 ? 0 : list.size() - 1);
        int shift = (index < 0 ? index : index - list.size() + 1) * near.width();
        PositionData d = new PositionData();
        d.mLeft = near.mLeft + shift;
        d.mRight = near.mRight + shift;
        d.mTop = near.mTop;
        d.mBottom = near.mBottom;
        return d;
    }
}
