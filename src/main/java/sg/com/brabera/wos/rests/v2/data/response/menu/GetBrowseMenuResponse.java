package sg.com.brabera.wos.rests.v2.data.response.menu;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>GetBrowseMenuResponse</b> is the response to a browse-menu request. The app hands it
 * on to the menu loader as a whole and reads no content of its own from it.
 */
public class GetBrowseMenuResponse extends GenericResponse {
}
