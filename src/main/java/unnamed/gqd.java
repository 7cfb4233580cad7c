package unnamed;

import com.dd.plist.NSObject;
import com.dd.plist.XMLPropertyListParser;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A holder of unrelated static helpers that the shrinker merged (its roles named by their callers),
 * and the type of ProfileSessionHandler's config argument, which the handler does not read.
 * Written here: the property-list helpers of Logger4's parser (the shared DocumentBuilderFactory,
 * the element filter and the node conversion, handed to dd-plist) and the warning log of the WAV
 * header reader. Its composable and palette roles (i, e, c, g, t) and x are not written here.
 */
public class gqd {
    /** Made once, under the lock on this class, by Logger4's parser. */
    public static DocumentBuilderFactory documentBuilderFactory;

    /** The element nodes of [nodes], in order (a plist's text and comment nodes are skipped). */
    public static List<Node> w(NodeList nodes) {
        List<Node> elements = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                elements.add(node);
            }
        }
        return elements;
    }

    /** Converts one property-list element with dd-plist: a document whose root is a copy of [node]. */
    public static NSObject H(Node node) throws Exception {
        Document document = documentBuilderFactory.newDocumentBuilder().newDocument();
        document.appendChild(document.importNode(node, true));
        return XMLPropertyListParser.parse(document);
    }

    /** A warning in the log, as media3's readers write it. */
    public static void u(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }

    /**
     * The confirmation of a created profile (ComposableLambda3 kind 8: changed, composer, modifier,
     * the new profile's display name, the close action), drawn by CreateProfileScreens.kt.
     */
    public static void c(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            String displayName, kotlin.jvm.functions.Function0<?> onClose) {
        CreateProfileScreenCalls.confirmation(modifier, displayName, onClose, composer);
    }

    /**
     * The election explainer's bottom sheet as ComposeUtils3's sheet content shows it (container, sheet
     * state, the explainer, the dismiss action, composer, changed): the same sheet as
     * Logger3.showExplainer (ExplainerSheets). The container is the sheet content's own scope.
     */
    public static void g(Object container, androidx.compose.material3.SheetState sheetState, Explainer2 explainer,
            kotlin.jvm.functions.Function0<?> onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ExplainerSheets.show(explainer, sheetState, onDismiss, composer, changed);
    }
}
