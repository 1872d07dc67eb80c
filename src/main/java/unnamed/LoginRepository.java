/*
 * Hands out one shared LoginRepository that passes login requests to the AuthService it was first
 * built with. getInstance creates it lazily under a lock, and destroyInstance drops it so that a
 * later call builds a new one.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.daldaria.module_comm.base.BaseRepository;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class LoginRepository extends BaseRepository {

    private final AuthService authService;

    private static volatile LoginRepository instance = null;

    @VisibleForTesting
    public static void destroyInstance() {

        instance = null;
    }

    private LoginRepository(AuthService authService) {
        this.authService = authService;
    }

    /**
     * Double-checked locking on the volatile field. Once an instance exists, the authService
     * argument is ignored until destroyInstance runs.
     */
    public static LoginRepository getInstance(AuthService authService) {

        if (instance == null) {
            synchronized (LoginRepository.class) {
                if (instance == null) {
                    instance = new LoginRepository(authService);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<UserTokenResponse>> authLogin(Map<String,String> map) {
        return authService.authLogin(map);
    }

}
