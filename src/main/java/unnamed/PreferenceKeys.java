/*
 * Groups string constants used as preference keys; each nested class prefixes its keys with its
 * own group name, so same-named keys in different groups stay distinct, e.g. ManageKeys.SCENE is
 * manage_scene while IflyosKeys.SCENE is iflyos_scene.
 */
package unnamed;

public class PreferenceKeys {
    public static class CommonKeys {

        private static final String PREFIX = "common_";
        /**
         * Resolves to common_privacy; both parts are constants, so the concatenation happens at
         * compile time.
         */
        public static final String PRIVACY = PREFIX + "privacy";
        public static final String BASE_URL = PREFIX + "base_url";
    }

    public static class UserKeys {

        /**
         * Changing PREFIX renames every key in this group at once.
         */
        private static final String PREFIX = "user_";
        public static final String INFO = PREFIX + "info";
        public static final String ACCESS_TOKEN = PREFIX + "access_token";
        public static final String FAMILY_ID = PREFIX + "family_id";
    }

    public static class MineKeys {

        private static final String PREFIX = "mine_";
        public static final String IS_SHAKE = PREFIX + "is_shake";
        public static final String WALLPAPER = PREFIX + "wallpaper";
    }

    public static class ManageKeys {

        private static final String PREFIX = "manage_";
        /**
         * The SCENE_ variants extend this key, e.g. SCENE_WARM becomes manage_scene_warm.
         */
        public static final String SCENE = PREFIX + "scene";
        public static final String SCENE_WARM = PREFIX + "scene_warm";
        public static final String SCENE_COOL = PREFIX + "scene_cool";
        public static final String SCENE_GO_HOME = PREFIX + "scene_go_home";
        public static final String SCENE_CHUSHI = PREFIX + "scene_chushi";
        public static final String AIR_REMOTE_STATE = PREFIX + "air_remote_state";
    }

    public static class IflyosKeys {

        private static final String PREFIX = "iflyos_";
        public static final String SCENE = PREFIX + "scene";
    }
}
