@file:JvmName("StorageImplKt")

package torlebex.zephyr.mediterana.data.storage

internal const val STORAGE_NAME = "torlebex.zephyr.mediterana.MEDITERANA_PREFERENCE_STORAGE"
