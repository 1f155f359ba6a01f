/*
 * Stand-in for the maker's framework (stark.common, not published): the provider of an empty ad
 * slot row, an ad slot like StkSingleSpanProvider's that never shows.
 */
package stark.common.basic.adaptermutil;

public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {

    public StkEmptyProvider(int height) {
        super(height);
    }
}
