/*
 * Gson fills the fields by their own names, so the JSON keys must read vName, vType and vUrl.
 */
package howto.earnmoneyonline.smwebapps;

/**
 * One video of a Recipe: its name, its service ("youtube", "vimeo", "dailymotion") and its id there.
 */
public class Video {
    private String vName;
    private String vType;
    private String vUrl;

    public String getVName() {
        return vName;
    }

    public String getVType() {
        return vType;
    }

    public String getVUrl() {
        return vUrl;
    }
}
