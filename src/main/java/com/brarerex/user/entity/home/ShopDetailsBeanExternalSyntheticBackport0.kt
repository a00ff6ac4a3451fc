package com.brarerex.user.entity.home
