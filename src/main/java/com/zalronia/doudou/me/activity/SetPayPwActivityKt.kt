package com.zalronia.doudou.me.activity
