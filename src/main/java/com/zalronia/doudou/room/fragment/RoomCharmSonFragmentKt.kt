package com.zalronia.doudou.room.fragment
