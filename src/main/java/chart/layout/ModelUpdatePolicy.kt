/*
 * Decides whether a new Model should replace the old one; the companion holds two ready-made
 * policies.
 */
package chart.layout

import chart.model.Model

fun interface ModelUpdatePolicy {

    fun shouldUpdate(newModel: Model, oldModel: Model?): Boolean

    companion object ModelUpdatePolicies {

        val neverUpdate: ModelUpdatePolicy = ModelUpdatePolicy { _, _ -> false }

        /**
         * False whenever there is no old model; otherwise true if the entry count rises or minX
         * increases.
         */
        val updateOnGrowth: ModelUpdatePolicy = ModelUpdatePolicy { newModel, oldModel ->
            oldModel != null &&
                (newModel.entries.size > oldModel.entries.size || newModel.minX > oldModel.minX)
        }
    }
}
