/*
 * Builds a Repository on each call from the storage singleton and a network service singleton.
 */
package torlebex.zephyr.mediterana.data

import android.content.Context
import android.net.ConnectivityManager
import torlebex.zephyr.mediterana.data.network.MediteranaNetworkService
import torlebex.zephyr.mediterana.data.storage.StorageImpl

class RepositoryProvider {

    companion object {

        fun provideRepository(context: Context): Repository {
            val storage = StorageImpl.getInstance(context)
            val networkInfo = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The access token is read from storage at this moment and passed in.
            val mediteranaNetworkService = MediteranaNetworkService.getInstance(networkInfo, storage.getAccessToken())
            return MediteranaRepository.getInstance(mediteranaNetworkService, storage)
        }
    }
}
