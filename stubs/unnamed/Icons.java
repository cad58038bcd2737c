// Stand-in for Compose UI's image vector and path builders and Material's icon caches. Vectors keep their name
// and path data and are never drawn; an icon whose art is missing is a placeholder vector of one solid square,
// named for its role.
package unnamed;

import java.util.ArrayList;
import java.util.List;


final class ImageVector {
    final String name;
    final List<Object> paths;

    ImageVector(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** One solid 24 by 24 square. */
    static ImageVector placeholder(String role) {
        ImageVectorBuilder builder = new ImageVectorBuilder(role, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        PathBuilder square = new PathBuilder(1);
        square.moveTo(4f, 4f);
        square.horizontalLineTo(20f);
        square.verticalLineTo(20f);
        square.horizontalLineTo(4f);
        square.close();
        ImageVectorBuilder.addPath(builder, square.nodes, new ColorBrush(Color.black));
        return builder.build();
    }

    @Override
    public String toString() {
        return name;
    }
}

final class ImageVectorBuilder {
    final String name;
    private final List<Object> paths = new ArrayList<>();

    /**
     * Only the name is kept, while Compose's builder also records the default size, viewport,
     * tint, blend mode and auto-mirror flag.
     */
    ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, Object pathNodes, Brush fill) {
        builder.paths.add(new Object[]{pathNodes, fill});
    }

    /**
     * This can be called again and hands out the same paths list each time, while Compose's
     * builder throws when it is built a second time.
     */
    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}

/** Path commands as plain data: the command letter and its numbers. */
final class PathBuilder {
    /**
     * Each node here is an array of a command letter and its numbers, not one of Compose's
     * PathNode objects.
     */
    public final List<Object> nodes = new ArrayList<>();

    PathBuilder(int variant) {
    }

    private void add(String command, float... values) {
        nodes.add(new Object[]{command, values});
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void lineTo(float x, float y) {
        add("L", x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add("l", dx, dy);
    }

    public void horizontalLineTo(float x) {
        add("H", x);
    }

    public void horizontalLineToRelative(float dx) {
        add("h", dx);
    }

    public void verticalLineTo(float y) {
        add("V", y);
    }

    public void verticalLineToRelative(float dy) {
        add("v", dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        add("S", x1, y1, x2, y2);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        add("s", dx1, dy1, dx2, dy2);
    }

    public void close() {
        add("Z");
    }
}

// Icon caches: null until the first caller builds the vector.
final class LibraryIcons {
    public static ImageVector libraryBooks;
}

final class TodayIcons {
    public static ImageVector today;
}

final class LeaderboardIcons {
    public static ImageVector leaderboard;
}

final class CommonIcons {
    public static ImageVector search;
    public static ImageVector logout;
}

final class UpdateIcon {
    public static ImageVector cached;
}

final class NavigationIcons {
    public static ImageVector arrowBack;
}

final class ArrowLeftIcon {
    public static ImageVector cached;
}

final class ArrowRightIcon {
    public static ImageVector cached;
}

// Icons whose art is missing: one placeholder each.
final class AppIcons {
    private static ImageVector cached;

    public static ImageVector defaultIcon() {
        if (cached == null) cached = ImageVector.placeholder("Default");
        return cached;
    }
}

final class RefreshIcons {
    private static ImageVector cached;

    public static ImageVector refresh() {
        if (cached == null) cached = ImageVector.placeholder("Refresh");
        return cached;
    }
}

final class HeaderIcons {
    private static ImageVector cached;

    public static ImageVector headerIcon() {
        if (cached == null) cached = ImageVector.placeholder("Header");
        return cached;
    }
}

final class TitleIcons {
    private static ImageVector cached;

    public static ImageVector titleIcon() {
        if (cached == null) cached = ImageVector.placeholder("Title");
        return cached;
    }
}

final class Helpers {
    private static ImageVector check;

    public static ImageVector checkIcon() {
        if (check == null) check = ImageVector.placeholder("Check");
        return check;
    }
}
