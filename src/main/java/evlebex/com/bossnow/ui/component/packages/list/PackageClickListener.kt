/*
 * Receives package taps and create-package requests from the package list.
 */
package evlebex.com.bossnow.ui.component.packages.list

import evlebex.com.bossnow.data.entity.PackageModel

interface PackageClickListener {
    fun onPackageClicked(packageModel: PackageModel)
    fun createPackage()
}
