/*
 * Copies the given paths and sorts them by modification time, descending. It then buckets them by
 * formatted day in an insertion-ordered map and turns each bucket into one MyWorksBean. An empty
 * input yields an empty list.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.bean.MyWorksBean;
import flc.ast.bean.MyWorksItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups works into rows by the day their file was last changed, newest first.
 */
public class WorksGrouper {

    public static List<MyWorksBean> toWorksBeans(List<String> paths) {
        // Sorting a copy leaves the caller's list untouched; a null list throws
        // NullPointerException here.
        List<String> sorted = new ArrayList<>(paths);
        // A missing file reports 0 for lastModified, so it sorts last.
        sorted.sort((a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        // LinkedHashMap keeps first-seen order, which after the sort is newest day first.
        Map<String, List<MyWorksItemBean>> days = new LinkedHashMap<>();
        for (String path : sorted) {
            // Files changed 20 minutes apart across midnight, such as at 23:50 and at 00:10, get
            // different keys and so land in different rows.
            String day = TimeUtils.millis2String(new File(path).lastModified(), "yyyy-MM-dd");
            if (!days.containsKey(day)) days.put(day, new ArrayList<>());
            days.get(day).add(new MyWorksItemBean(path, 0, false));
        }
        List<MyWorksBean> beans = new ArrayList<>();
        for (Map.Entry<String, List<MyWorksItemBean>> day : days.entrySet()) {
            beans.add(new MyWorksBean(day.getKey(), day.getValue()));
        }
        return beans;
    }
}
