/*
 * Gson fills these fields from the data file; one missing from the JSON stays null, and getVideos
 * returns the list itself.
 */
package howto.earnmoneyonline.smwebapps;

import java.util.List;

/**
 * One topic of the grid, read with Gson from assets/recipes.json; image names a file under
 * assets/images/.
 */
public class Recipe {
    private String name;
    private String image;
    private List<Video> videos;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
