/*
 * Two layout modes, Form and List.
 */
package unnamed;

public
enum LayoutMode {
	Form, List;

}
