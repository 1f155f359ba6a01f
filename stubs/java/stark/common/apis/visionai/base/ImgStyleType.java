/*
 * Stand-in for the maker's AI-service types (stark.common.apis, not published): the styles an image
 * style conversion can give.
 */
package stark.common.apis.visionai.base;

public enum ImgStyleType {
    jzcartoon, watercolor_cartoon
}
