netsh wlan stop hostednetwork
