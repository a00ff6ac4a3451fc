/*
 * A view model that adds no members of its own to BaseViewModel.
 */
package com.brarerex.user.viewmodel

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class AppointmentViewModel : BaseViewModel()
