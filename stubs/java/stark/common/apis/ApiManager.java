/*
 * Stand-in for the maker's remote AI services (stark.common.apis, not published): the services are
 * plain stand-ins that compute their answers locally.
 */
package stark.common.apis;

public class ApiManager {
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();
    private static final HumanApi HUMAN_API = new HumanApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static HumanApi humanApi() {
        return HUMAN_API;
    }
}
