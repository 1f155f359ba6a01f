/*
 * Stand-in for the maker's AI-service types (stark.common.apis, not published): the facial
 * expressions an emotion edit can give.
 */
package stark.common.apis.visionai.base;

public enum EmotionEditType {
    ZHANG_ZUI_XIAO, DU_DU_ZUI, BU_GAO_XING, BI_ZUI_XIAO
}
