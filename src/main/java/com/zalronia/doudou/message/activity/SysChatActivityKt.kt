package com.zalronia.doudou.message.activity
