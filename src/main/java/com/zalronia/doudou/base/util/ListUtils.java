/*
 * Null-tolerant emptiness check for any List: null counts as empty.
 */
package com.zalronia.doudou.base.util;

import java.util.List;

public class ListUtils {

    public static boolean isListEmpty(List<?> list){
        return (list == null || list.isEmpty());
    }

}
