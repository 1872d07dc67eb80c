/*
 * Holds one remote for display under a MatchStbDeviceViewModel: it exposes the remote's name, and
 * through downloadCommand it asks that owner to download the stored remote.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tiqiaa.tv.entity.CityProviderRemote;
import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_manage.viewModel.MatchStbDeviceViewModel;

public class RemoteItemViewModel extends BaseViewModel2<MatchStbDeviceViewModel> {
    public ObservableField<String> remoteName = new ObservableField<>();
    private ObservableField<CityProviderRemote> remote = new ObservableField<>();
    public BindingCommand downloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The instanceof test is false when the inherited viewModel field is null, and the
            // command then does nothing.
            if (viewModel instanceof MatchStbDeviceViewModel){
                ((MatchStbDeviceViewModel) viewModel).downloadRemote(remote.get());
            }
        }
    });
    /**
     * The remote must not be null, since its name is read straight away.
     */
    public RemoteItemViewModel(@NonNull MatchStbDeviceViewModel model,CityProviderRemote remote) {
        super(model);
        remoteName.set(remote.getRemote_name());
        this.remote.set(remote);
    }
}
