/*
 * Groups the works of one date: the date text is the row heading, and the items fill that row's
 * nested grid.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyWorksBean {
    @Keep
    private String date;
    public List<MyWorksItemBean> items;

    public MyWorksBean(String date, List<MyWorksItemBean> items) {
        this.date = date;
        this.items = items;
    }

    public String getDate() {
        return date;
    }
}
